/*
 * Closes the serial port held by LogicaConectarProcedure and resets the comunicacion section of
 * the config file to placeholder values, reporting each step in chat to the player who ran it.
 * When no port has been created, or the port is already closed, only an error message is sent and
 * the file is left as it was.
 */
package bribetro.procedures;

import com.fazecast.jSerialComm.SerialPort;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.loading.FMLPaths;

public class LogicaCerrarConexionProcedure {
    public static void execute(Entity entity) {
        SerialPort puertoSerial = LogicaConectarProcedure.getPuertoSerial();
        if (puertoSerial != null && puertoSerial.isOpen()) {
            if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                _player.m_5661_(new TextComponent("Cerrando conexión..."), (false));
            // The port is closed before the file is touched, so a failed read below still leaves
            // the connection closed, only without the reset and the success message.
            puertoSerial.closePort();
            // The child name's leading separator is treated as relative, so this resolves to <game
            // dir>/config/bribetro_data_config.json.
            File jsonFile = new File(FMLPaths.GAMEDIR.get().toString() + "/config/",
                    File.separator + ("bribetro_data_config.json"));
            JsonObject node;

            if (jsonFile.exists()) {
                try (FileReader reader = new FileReader(jsonFile)) {
                    node = JsonParser.parseReader(reader).getAsJsonObject();
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                    return;
                }
            } else {
                node = new JsonObject();
            }
            JsonObject parentObject = new JsonObject();
            // Placeholder values replace the real port and baud rate; every other section of the
            // file, such as rx, is written back unchanged because node came from the parsed file.
            parentObject.addProperty("puerto", "No definido");
            parentObject.addProperty("baudrate", 0);
            node.add("comunicacion", parentObject);

            Gson gson = new GsonBuilder().setPrettyPrinting().create();

            // A write failure is only printed; the success message below is still sent.
            try (FileWriter file = new FileWriter(jsonFile)) {
                file.write(gson.toJson(node));
            } catch (IOException d) {
                d.printStackTrace();
            }
            if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                _player.m_5661_(new TextComponent("Conexión cerrada con exito!"), (false));
        } else {
            if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                _player.m_5661_(new TextComponent("No se puede cerrar la conexión."), (false));
        }
    }
}
